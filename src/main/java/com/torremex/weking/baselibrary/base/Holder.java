/*
 * Lets RVBaseAdapter use one holder type for every row and reach the row's binding through
 * itemView.
 */
package com.torremex.weking.baselibrary.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 通用ViewHolder，只持有item的根View
 */
public class Holder extends RecyclerView.ViewHolder {

    public Holder(@NonNull View itemView) {
        super(itemView);
    }
}
