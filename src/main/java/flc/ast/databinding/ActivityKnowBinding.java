package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the know screen's back image and content container.
 */
public abstract class ActivityKnowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final StkRelativeLayout contentContainer;
    /**
     * The flContainer argument is accepted in this order but not stored.
     */
    public ActivityKnowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        , ImageView backImage
        , StkRelativeLayout contentContainer
        ) {
        // The local field count is 0 because nothing in the layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.contentContainer = contentContainer;
    }
}
