package flc.ast;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: a data-binding activity that can fill an event (ad) slot.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /**
     * Hands the container to the first event slot.
     */
    public void getStartEvent1(ViewGroup container) {
        // The activity itself is passed as the context for the slot.
        EventStatProxy.getInstance().statEvent1(this, container);
    }
}
