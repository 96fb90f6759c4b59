package p1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin bridge over RecyclerView.Adapter: e creates a row holder, d binds it, a counts the rows,
 * c redraws all rows and a.c(position) one row.
 */
public abstract class a0_2 extends RecyclerView.Adapter<x0> {
    public final Rows a = new Rows();

    public abstract x0 e(ViewGroup parent);

    public abstract void d(x0 holder, int position);

    public abstract int a();

    public final void c() {
        notifyDataSetChanged();
    }

    @Override
    public final x0 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e(parent);
    }

    @Override
    public final void onBindViewHolder(x0 holder, int position) {
        d(holder, position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    public final class Rows {
        public void c(int position) {
            notifyItemChanged(position);
        }
    }
}
