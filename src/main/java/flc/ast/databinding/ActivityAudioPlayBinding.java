/*
 * Gives the play screen's code typed, final references to its views. A generated subclass passes
 * in the inflated views, which are stored once and never replaced. Unlike the crop and format
 * screens, it has no extra container or list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the play screen: top bar, play button, progress bar and its time and file labels.
 */
public abstract class ActivityAudioPlayBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTopStyleBinding topStyle;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final SeekBar sbProgress;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvStart;

    /**
     * The three leading arguments go to ViewDataBinding. The rest fill the fields one for one, in
     * the order they are declared.
     */
    public ActivityAudioPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeTopStyleBinding topStyle
        , ImageView ivPlay
        , SeekBar sbProgress
        , TextView tvEnd
        , TextView tvName
        , TextView tvSize
        , TextView tvStart
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topStyle = topStyle;
        this.ivPlay = ivPlay;
        this.sbProgress = sbProgress;
        this.tvEnd = tvEnd;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvStart = tvStart;
    }
}
