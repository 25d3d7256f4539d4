/*
 * Stores three of the rename dialog's views as public final fields that the subclass fills once,
 * after the superclass constructor has run with the binding component, root and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/**
 * Holds the rename dialog's edit field, cancel and confirm views.
 */
public abstract class DialogRenameStyleBinding extends ViewDataBinding {
    @NonNull
    public final StkEditText nameEdit;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final StkTextView confirmText;
    public DialogRenameStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEditText nameEdit
        , TextView cancelText
        , StkTextView confirmText
        , TextView tvName
        ) {
        // The fields are assigned only after super returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
}
