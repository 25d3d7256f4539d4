/*
 * Holds the delete dialog's cancel text and confirm text as public final fields, set once after
 * the superclass constructor runs.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogDeleteStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final StkTextView confirmText;
    public DialogDeleteStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelText
        , StkTextView confirmText
        , TextView descText
        ) {
        // Superclass setup runs before the two fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
}
