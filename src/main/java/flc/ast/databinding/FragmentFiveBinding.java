/*
 * Base binding for the fifth fragment's layout, which exposes no views and only forwards its
 * arguments to the superclass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFiveBinding extends ViewDataBinding {
    public FragmentFiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
