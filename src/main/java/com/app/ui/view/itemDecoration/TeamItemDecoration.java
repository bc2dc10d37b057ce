/*
 * Adds a left and right inset of getDIPTOPX(15) to the item at adapter position 1 only, and leaves
 * every other item with no offsets.
 */
package com.app.ui.view.itemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.utiles.other.APKInfo;

public class TeamItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Runs before set(): the base call resets outRect, which would lose the inset for
        // position 1.
        super.getItemOffsets(outRect, view, parent, state);
        // A view being removed can report NO_POSITION (-1), which simply fails the check below and
        // gets no inset.
        int position = parent.getChildAdapterPosition(view);
        if (position == 1) {
            outRect.set((int) APKInfo.getInstance().getDIPTOPX(15), 0, (int) APKInfo.getInstance().getDIPTOPX(15), 0);
        }
    }
}
