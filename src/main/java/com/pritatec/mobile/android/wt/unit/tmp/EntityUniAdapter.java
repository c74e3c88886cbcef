/*
 * Feeds an array of EntityUniI items into list rows, reusing the recycled row when one is passed
 * in and building a new EntityUnit otherwise, then binding the item at the requested position.
 */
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
		// The cast needs every recycled view handed back to be an EntityUnit or null, so only this
		// adapter's rows may reach it.
		EntityUnit entityUnit = (EntityUnit) convertView;
		if (entityUnit == null)
			entityUnit = new EntityUnit(C);
		// A recycled row is emptied first, so no value text of the previous item stays.
		entityUnit.setEmptyAll();
		entityUnit.setEntityUniI(entityIs[position]);
		return entityUnit;
	}
}
