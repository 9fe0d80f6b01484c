// Stand-in for Glide's data fetcher type under the obfuscated name the tree uses (the served
// Glide has no such name).
package com.bumptech.glide.load.data;

public interface e {
}
