/*
 * Subclasses pass their layout id to the constructor and implement initView; onCreate builds the
 * binding from that id before it calls initView, so initView can reach its views through either
 * getter.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Every screen of the app: sets its data-bound layout as content view, then runs initView. */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    private final int layoutId;
    private B binding;

    public BaseActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this line both getters return null.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
    }

    public abstract void initView();

    public B getBinding() {
        return binding;
    }

    public B binding() {
        return binding;
    }
}
