// Stand-in for Glide's request manager (Glide is not on the build path).
package com.bumptech.glide;

public class RequestManager {
}
