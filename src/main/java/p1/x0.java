package p1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin bridge over RecyclerView.ViewHolder: b is the adapter position, c the layout position.
 */
public abstract class x0 extends RecyclerView.ViewHolder {
    public x0(View itemView) {
        super(itemView);
    }

    public final int b() {
        return getAdapterPosition();
    }

    public final int c() {
        return getLayoutPosition();
    }
}
