/*
 * Interface for obtaining a channel string from an Android Context.
 */
package app.stats;

import android.content.Context;

public interface ChannelProvider {

    String getChannel(Context context);
}
