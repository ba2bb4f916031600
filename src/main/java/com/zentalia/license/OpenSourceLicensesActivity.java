/*
 * Shows the library names from the library_list string array as a vertical list under a toolbar
 * with an up button. onCreate fills libraries before attaching LicenseAdapter, whose item count
 * and row texts read that same field. Each row's click goes to a LicenseItemClickListener built
 * from the adapter, the row's holder and its position.
 */
package com.zentalia.license;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;

import listener.LicenseItemClickListener;

public class OpenSourceLicensesActivity extends AppCompatActivity {
	public String[] libraries;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_open_source_licenses);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setTitle("License");
		// Must be assigned before the adapter is used, because getItemCount and onBindViewHolder
		// read libraries without a null check.
		libraries = getResources().getStringArray(R.array.library_list);
		RecyclerView recyclerView = findViewById(R.id.recyclerView);
		recyclerView.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(
			this, LinearLayoutManager.VERTICAL, false
		);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(new LicenseAdapter());

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			// The up button behaves as back. The method still returns whatever super returns
			// rather than true.
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	public class LicenseAdapter extends RecyclerView.Adapter {

		@Override
		public int getItemCount() {
			return libraries.length;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			LicenseViewHolder licenseViewHolder = (LicenseViewHolder) holder;
			licenseViewHolder.titleView.setText(libraries[position]);
			// A new listener replaces the old one on every bind, so a recycled row reports its
			// current position.
			licenseViewHolder.itemView.setOnClickListener(new LicenseItemClickListener(this, licenseViewHolder, position));
		}


		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// With attachToRoot false, RecyclerView adds the row itself, while the parent still
			// supplies the layout params.
			return new LicenseViewHolder(
				LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_list_item_1, parent, false)
			);
		}

		public class LicenseViewHolder extends RecyclerView.ViewHolder {
			public TextView titleView;

			public LicenseViewHolder(View itemView) {
				super(itemView);
				// text1 is looked up through this app's R, so the simple_list_item_1 layout used
				// here must define that id.
				titleView = itemView.findViewById(R.id.text1);
			}
		}

	}
}
