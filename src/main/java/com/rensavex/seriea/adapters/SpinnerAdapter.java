/*
 * Lists strings in a spinner using the platform's simple spinner layouts. Both the closed spinner
 * and each drop-down row go through mark, which bolds only the row whose position equals the one
 * given to the constructor.
 */
package com.rensavex.seriea.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Spinner items; the item at the marked position (the current round) is shown in bold, and -1
 * marks none.
 */
public class SpinnerAdapter extends ArrayAdapter<String> {
	private int mMarkedPosition;

	public SpinnerAdapter(Context context, ArrayList<String> items,
			int markedPosition) {
		super(context, android.R.layout.simple_spinner_item, items);
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mMarkedPosition = markedPosition;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return mark(position, super.getView(position, convertView, parent));
	}

	@Override
	public View getDropDownView(int position, View convertView,
			ViewGroup parent) {
		return mark(position,
				super.getDropDownView(position, convertView, parent));
	}

	/**
	 * Both typefaces are set on every call because the base class recycles views, and a row that
	 * was bolded once would otherwise stay bold at a new position. The cast holds because the
	 * platform item layouts have a TextView as their root.
	 */
	private View mark(int position, View view) {
		((TextView) view).setTypeface(null,
				position == mMarkedPosition ? Typeface.BOLD : Typeface.NORMAL);
		return view;
	}
}
