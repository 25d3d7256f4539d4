package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the audio record screen's id'd views, and the constructor fills them once.
 */
public abstract class ActivityAudioRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final StkRelativeLayout contentContainer;
    @NonNull
    public final StkRecycleView recycleList;
    @NonNull
    public final TextView emptyText;
    /**
     * The arguments come from the subclass in a fixed order that matches its slot table.
     */
    public ActivityAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , StkRelativeLayout contentContainer
        , StkRecycleView recycleList
        , TextView emptyText
        ) {
        // The local field count is 0 here because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.contentContainer = contentContainer;
        this.recycleList = recycleList;
        this.emptyText = emptyText;
    }
}
