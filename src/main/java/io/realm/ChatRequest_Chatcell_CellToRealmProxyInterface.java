package io.realm;

public interface ChatRequest_Chatcell_CellToRealmProxyInterface {
    /**
     * _id is a primitive long, so it can never be null and defaults to zero.
     */
    public long realmGet$_id();
    public void realmSet$_id(long value);
}
