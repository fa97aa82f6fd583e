/*
 * Abstract holder for a screen with a back button, a title and a RecyclerView, where only the back
 * button and the list are kept as fields and the title passed to the constructor is dropped.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BackListBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final RecyclerView recyclerView;

  public BackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, RecyclerView recyclerView, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }
}
