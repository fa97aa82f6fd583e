package app.dialog;

import android.view.View;

/**
 * Action 0 runs positiveAction, and any other value runs negativeAction. Both paths dismiss the
 * owner before the callback.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final AlertDialogFragment owner;

    // 使用Java 的 Constructor获取传入的 AlertDialogFragment实例，以及 int类型的 type
    public DialogDismissListener(AlertDialogFragment owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                owner.dismiss();

                owner.positiveAction.invoke();

                break;
            default:
                owner.dismiss();

                owner.negativeAction.invoke();

                break;
        }
    }
}
