/*
 * Shows each ContentItem as one plain text row, e.g. a pack named Stone of size 2 MB reads "Stone
 * (2 MB)". The adapter holds the caller's list by reference, so the owning screen changes that
 * list and then calls a notify method to refresh the rows. Rows are built in code as TextViews, so
 * no layout file is involved.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.ContentItem;

import java.util.ArrayList;

/**
 * Lists packs by name and size; a click reports the item's position to the listener, if any.
 */
public final class ContentListAdapter extends RecyclerView.Adapter<ContentListAdapter.ViewHolder> {

    /**
     * The caller's own list, not a copy; CategoryActivity and SearchActivity keep and modify the
     * same instance.
     */
    public ArrayList<ContentItem> items;
    public boolean isLoading;
    public final OnItemClickListener listener;

    public ContentListAdapter(ArrayList<ContentItem> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Padding is in pixels, so rows look smaller on denser screens.
        view.setPadding(32, 24, 32, 24);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContentItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.dataName + " (" + item.dataSize + ")");
        // With a null listener the rows get no click handler at all, which is how the category and
        // search screens make rows inert.
        if (listener != null) {
            // The position is read when the click happens, not when the row is bound, so a row
            // that has moved reports where it is now; a row no longer bound reports
            // RecyclerView.NO_POSITION, which is -1.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getBindingAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        // Follows the list's current size, so a change to the list shows only after a notify call.
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }
}
