package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the music list screen's views, including the pull-to-refresh container.
 */
public abstract class ActivityMusicListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final StkRecycleView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    /**
     * The argument order must match the cast order in the subclass constructor.
     */
    public ActivityMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , StkRecycleView listView
        , SmartRefreshLayout refreshLayout
        , TextView titleText
        ) {
        // The local field count is 0 because there are no observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }
}
