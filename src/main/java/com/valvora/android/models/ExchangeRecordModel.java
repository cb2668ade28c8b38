/*
 * Adds only the list to BaseModel; getList returns the stored list, which is null when none was
 * set.
 */
package com.valvora.android.models;

import java.util.List;

/**
 * Answer to "exchange.report": one page of exchange records.
 */
public class ExchangeRecordModel extends BaseModel {
	private List<ExchangeRecord> list;

	public List<ExchangeRecord> getList() {
		return list;
	}
}
