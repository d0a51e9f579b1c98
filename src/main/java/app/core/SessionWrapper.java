/*
 * Holds a Session and exposes it through RecordData. isActive always returns false, and toString
 * uses Object's default.
 */
package app.core;

public final class SessionWrapper implements RecordData {

    public final Session session;

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public SessionWrapper(Session session) {
        this.session = session;
    }

    @Override
    public Session getSession() {
        return this.session;
    }
}
