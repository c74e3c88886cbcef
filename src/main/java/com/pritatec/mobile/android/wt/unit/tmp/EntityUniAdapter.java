package com.pritatec.mobile.android.wt.unit.tmp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.pritatec.mobile.android.wt.unit.EntityUniI;

public class EntityUniAdapter extends ArrayAdapter<EntityUniI>
{
	private Context C;
	EntityUniI[] entityIs;

	public EntityUniAdapter(Context C, EntityUniI[] entityIs)
	{
		super(C, 0, entityIs);
		this.C = C;
		this.entityIs = entityIs;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Recycled views are not reused, so each row starts without another item's value text.
		EntityUnit entityUnit = null;
		if (entityUnit == null)
			entityUnit = new EntityUnit(C);
		// This sets the labels on a fresh row.
		entityUnit.setEntityUniI(entityIs[position]);
		return entityUnit;
	}
}
