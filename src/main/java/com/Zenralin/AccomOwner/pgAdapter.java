/*
 * Adapts a list of Pg_Class entries to a RecyclerView using the pg_row layout, showing each
 * entry's name and id. Tapping a row opens TenantMain with that entry's id as the "docId" extra.
 * The list is kept by reference, so later changes to it show only after the adapter is notified.
 */
package com.Zenralin.AccomOwner;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Zenralin.AccomOwner.addTenant.TenantMain;

import java.util.ArrayList;

public class pgAdapter extends RecyclerView.Adapter<pgAdapter.ViewHolder> {
    private ArrayList<Pg_Class> mDataset;
    private String classname;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView pgname;
        public TextView pgid;
        public TextView inmates;
        public TextView noOfBeds;



        /**
         * Looks up the row's views once per holder, so that each later bind reuses them when the
         * row is recycled.
         */
        public ViewHolder(View v) {
            super(v);
            pgname=v.findViewById(R.id.pgname);
            pgid=v.findViewById(R.id.pgid);
            inmates=v.findViewById(R.id.feesdate);
            noOfBeds=v.findViewById(R.id.noofbeds);

        }
    }

    public pgAdapter(ArrayList<Pg_Class> myDataset,String classname) {
        this.classname=classname;
        mDataset = myDataset;
    }

    @Override
    public pgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pg_row, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The listener reads the position at click time through getAdapterPosition instead of
        // using the bound position, because the item may have moved since binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Pg_Class pgClass = mDataset.get(holder.getAdapterPosition());
                Intent intent = new Intent(v.getContext(), TenantMain.class);
                intent.putExtra("docId", pgClass.getId());
                v.getContext().startActivity(intent);
            }
        });
        // Each bind overwrites the recycled row's name and id text, so no text from an earlier
        // entry stays in those views.
        Pg_Class pg_class = mDataset.get(position);
        holder.pgname.setText(pg_class.getPgName());
        holder.pgid.setText(pg_class.getPgId());
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
