/*
 * Holds the audio picker screen's title bar binding, two containers, the list and the empty-state
 * text as public final fields. The subclass fills them once from its slot array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelAudioBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTopStyleBinding titleBar;
    /**
     * container1 and container2 are distinct views: the subclass passes slot 3 as container1 and
     * slot 6 as container2.
     */
    @NonNull
    public final StkRelativeLayout container1;
    @NonNull
    public final StkRelativeLayout container2;
    @NonNull
    public final StkRecycleView rvAudioList;
    @NonNull
    public final TextView tvNoData;
    /**
     * The titleBar argument is the included binding, so it must never be null.
     */
    public ActivitySelAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeTopStyleBinding titleBar
        , StkRelativeLayout container1
        , StkRelativeLayout container2
        , StkRecycleView rvAudioList
        , TextView tvNoData
        ) {
        // The subclass passes a local field count of 1, which covers titleBar.
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned after super returns, so titleBar is null while the superclass constructor runs.
        this.titleBar = titleBar;
        this.container1 = container1;
        this.container2 = container2;
        this.rvAudioList = rvAudioList;
        this.tvNoData = tvNoData;
    }
}
