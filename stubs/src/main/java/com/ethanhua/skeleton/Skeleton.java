// Small stand-in for the Skeleton library (com.ethanhua:skeleton), which is not served here.
// Binds a RecyclerView to a placeholder ("skeleton") list shown while the real data loads.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public final class Skeleton {
    private Skeleton() {
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
