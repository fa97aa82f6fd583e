package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.AlertDialogBinding
import com.circleapplock.secure.privacy.R

/**
 * A message dialog on dialog_tips: an optional title, the positive button (its action is
 * closeAction) and the negative one (cancelAction), which can be hidden. Both buttons close the
 * dialog first through DialogDismissListener. A dialog the system recreates has no message and
 * only closes.
 */
class AlertDialogFragment(
    private val message: String = "",
    private val title: String? = null,
    private val negative: String? = null,
    private val positive: String? = null,
    private val cancelVisibility: Int = View.VISIBLE,
    closeAction: (() -> Unit)? = null,
    cancelAction: (() -> Unit)? = null
) : DialogFragment() {

    @JvmField
    val positiveAction: () -> Unit = closeAction ?: DefaultPositiveOnClick.INSTANCE

    @JvmField
    val negativeAction: () -> Unit = cancelAction ?: DefaultPositiveOnClick.INSTANCE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AlertDialogBinding>(inflater, R.layout.dialog_tips, container, false)
        // Lets the layout's own background show instead of the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.contentText.text = message
        binding.titleText.isVisible = title != null
        title?.let { binding.titleText.text = it }
        negative?.let { binding.negativeText.text = it }
        positive?.let { binding.positiveText.text = it }
        binding.negativeText.visibility = cancelVisibility
        binding.positiveText.setOnClickListener(DialogDismissListener(this, 0))
        binding.negativeText.setOnClickListener(DialogDismissListener(this, 1))
        return binding.root
    }
}
