/*
 * Holds the search dialog's close image and result list as public final fields, assigned once
 * after the superclass constructor runs.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogSearchStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final StkRecycleView listView;
    public DialogSearchStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImage
        , StkRecycleView listView
        ) {
        // The superclass gets the component, root and field count before either field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.listView = listView;
    }
}
