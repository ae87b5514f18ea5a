/*
 * Binds a list of Law objects to RecyclerView rows, one row per entry, showing each law's number
 * and title. The list reference is kept as given, not copied. So the activity that owns the list
 * and this adapter see the same entries.
 */
package com.dalbebex.abogadom.leyes;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalbebex.abogadom.R;

import java.util.List;

public class LeyAdapter extends RecyclerView.Adapter<LeyAdapter.LeyViewHolder> {

    private List<Law> laws;

    /**
     * Holds the number and title views of one row_leyes row, looked up once when the row is
     * created and reused on every later bind.
     */
    public class LeyViewHolder extends RecyclerView.ViewHolder {

        public TextView numberView, titleView;

        public LeyViewHolder(View view) {
            super(view);
            numberView = view.findViewById(R.id.numeroLey);
            titleView = view.findViewById(R.id.tituloLey);
        }
    }

    public LeyAdapter(List<Law> laws) {
        this.laws = laws;
    }

    @Override
    public int getItemCount() {
        return laws.size();
    }

    @Override
    public void onBindViewHolder(LeyViewHolder holder, int position) {
        Law law = laws.get(position);
        holder.numberView.setText(law.getNumber());
        holder.titleView.setText(law.getTitle());
    }

    @Override
    public LeyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout parameters apply, while false leaves attaching
        // the row to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leyes, parent, false);
        return new LeyViewHolder(itemView);
    }
}
