package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** OK action of a connect prompt given none (one the system recreated): the dialog just closes. */
public final class DefaultPositiveOnClick implements Function0<Unit> {
    public static final DefaultPositiveOnClick INSTANCE = new DefaultPositiveOnClick();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
