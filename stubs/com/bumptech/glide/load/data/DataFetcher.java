// Stand-in for Glide's data fetcher type (Glide is not on the build path).
package com.bumptech.glide.load.data;

public interface DataFetcher {
}
