/*
 * Holds the music list screen's back image, list, refresh layout and title as public final fields.
 * The subclass constructor fills them once, after the superclass has been set up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMusicListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRecycleView rvMusicList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvTitle;
    public ActivityMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , StkRecycleView rvMusicList
        , SmartRefreshLayout refreshLayout
        , TextView tvTitle
        ) {
        // The superclass constructor finishes before the four fields are assigned, so none of them
        // can be read during that call.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvMusicList = rvMusicList;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }
}
