package ads;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * A feed ad's view parts: the media view its video binds to once it shows.
 */
public class FeedAdViewHolder {
    public MediaView mediaView;
    public NativeUnifiedADData adData;
    public VideoOption videoOption;
    public NativeADMediaListener mediaListener;
}
