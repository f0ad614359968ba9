package com.torremex.weking.baselibrary.publicInterface;

/**
 * Generic listener handed one item of type T and its position on each call.
 */
public interface OnItemClickListener <T>{
    void onItem(T t, int position);
}
