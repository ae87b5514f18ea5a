/*
 * Binds Lawyer objects to rows of row_abogados in a RecyclerView. onCreateViewHolder inflates a
 * row and caches its four TextViews in a LawyerViewHolder, and onBindViewHolder copies one
 * lawyer's fields into them. Count and content are read from the shared list on each call, so the
 * view only reflects additions after the adapter is notified.
 */
package com.dalbebex.abogadom.abogados;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalbebex.abogadom.R;

import java.util.List;

/**
 * Holds the caller's lawyers list by reference, so lawyers loaded by AppUtils.loadLawyers show
 * through it.
 */
public class LawyersAdapter extends RecyclerView.Adapter<LawyersAdapter.LawyerViewHolder> {

    private List<Lawyer> lawyers;

    public class LawyerViewHolder extends RecyclerView.ViewHolder {

        /**
         * These views are found once per inflated row, so rebinding a recycled row skips the
         * lookups.
         */
        public TextView nameView, phoneView, specialtiesView, provinceView;

        public LawyerViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.nombreAbogado);
            phoneView = view.findViewById(R.id.telefonoAbogado);
            specialtiesView = view.findViewById(R.id.especialidadesAbogado);
            provinceView = view.findViewById(R.id.provinciaAbogado);
        }
    }

    public LawyersAdapter(List<Lawyer> lawyers) {
        this.lawyers = lawyers;
    }

    @Override
    public int getItemCount() {
        return lawyers.size();
    }

    @Override
    public void onBindViewHolder(LawyerViewHolder holder, int position) {
        Lawyer lawyer = lawyers.get(position);
        holder.nameView.setText(lawyer.getName());
        holder.phoneView.setText(lawyer.getPhone());
        holder.specialtiesView.setText(lawyer.getSpecialties());
        holder.provinceView.setText(lawyer.getProvince());
    }

    @Override
    public LawyerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_abogados, parent, false);
        return new LawyerViewHolder(itemView);
    }
}
