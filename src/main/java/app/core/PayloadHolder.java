/*
 * Immutable wrapper holding one RecordData reference set at construction.
 */
package app.core;

public final class PayloadHolder {
    public final RecordData payload;

    public PayloadHolder(RecordData recordData) {
    	this.payload = recordData;
    }
}
