/*
 * Binds a list of Enlace objects to RecyclerView rows, one row per entry, each showing the title
 * and the URL as text. The constructor keeps the caller's list reference rather than a copy. So
 * changes the caller makes to that list appear once the adapter is notified.
 */
package com.dalbebex.abogadom.enlaces;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalbebex.abogadom.R;

import java.util.List;

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkViewHolder> {

    private List<Enlace> links;

    /**
     * Caches a row's two text views so that binding does not search the view tree again each time
     * the row is reused.
     */
    public class LinkViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, linkView;

        public LinkViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tituloEnlace);
            linkView = view.findViewById(R.id.linkEnlace);
        }
    }

    public LinkAdapter(List<Enlace> links) {
        this.links = links;
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    @Override
    public void onBindViewHolder(LinkViewHolder holder, int position) {
        Enlace link = links.get(position);
        holder.titleView.setText(link.getTitle());
        holder.linkView.setText(link.getUrl());
    }

    @Override
    public LinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row layout's parameters are applied.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_enlaces, parent, false);
        return new LinkViewHolder(itemView);
    }
}
