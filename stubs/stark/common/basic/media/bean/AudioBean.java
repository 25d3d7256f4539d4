// Stand-in for the maker's SDK (stark.common): an audio file of the device, passed between
// screens in intents.
package stark.common.basic.media.bean;

import java.io.Serializable;

import stark.common.basic.media.MediaInfo;

public class AudioBean extends MediaInfo implements Serializable {
}
