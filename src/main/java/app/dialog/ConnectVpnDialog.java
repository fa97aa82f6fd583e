/*
 * Shows a non-cancelable dialog with an OK text and a close icon, inflated from
 * R.layout.dialog_connect_vpn into a CloseDialogBinding. onCreateView must run before
 * onViewCreated, because it assigns the binding field that onViewCreated reads to attach click
 * handlers. Both views share DialogButtonListener: the OK text gets action 0 and the close icon
 * action 1. The listener reads positiveOnClick from this fragment, so the constructor's callback
 * runs only on the OK path.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.circleapplock.secure.privacy.R;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.databinding.CloseDialogBinding;

public final class ConnectVpnDialog extends DialogFragment {

    public static final int DEFAULT_ID = 0;
    /**
     * Invoked by DialogButtonListener on the OK path, after the dialog has been dismissed.
     */
    public final Function0<Unit> positiveOnClick;
    public CloseDialogBinding binding;

    public ConnectVpnDialog(Function0<Unit> positiveOnClick) {
        this.positiveOnClick = positiveOnClick;
    }

    public ConnectVpnDialog() {
        // Falls back to DefaultPositiveOnClick.INSTANCE, so an instance built this way, including
        // one the system recreates, loses any callback given to the other constructor.
        this(DefaultPositiveOnClick.INSTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because DialogFragment adds the returned view to its dialog
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_connect_vpn, container, false);
        Dialog alertDialog = getDialog();
        if (alertDialog != null) {
            Window w = alertDialog.getWindow();
            if (w != null) {
                // Clears the default window background so only the layout's own drawing is visible
                // around the content.
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (binding != null) {
            return binding.getRoot();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog alertDialog = getDialog();
        if (alertDialog != null) {
            // the fragment itself is marked as not cancelable as well
            setCancelable(false);
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
        }
        if (binding != null) {
            // Action 0 dismisses, runs positiveOnClick and logs "cwa_click"; action 1 falls into
            // the listener's default branch, which dismisses and logs "cwa_close".
            binding.okText.setOnClickListener(new DialogButtonListener(this, 0));
            binding.closeIcon.setOnClickListener(new DialogButtonListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
