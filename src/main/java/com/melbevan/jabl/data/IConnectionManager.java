package com.melbevan.jabl.data;

import java.io.Serializable;
import java.sql.Connection;

/**
 * Supports managing a connection. Can create, begin, commit, rollback, and close a connection
 */
public interface IConnectionManager extends Serializable {

    /**
     * No password parameter is taken; only driver class, URL and username.
     */
    public boolean open(String driverClass, String url, String username);
    
    /**
     * The commit flag decides what happens to pending work when closing.
     */
    public void close(boolean commit);
    
    /** returns the underlying connection object */
    public Connection getConnection();
    
    /**
     * wraps around and decides if transactions are allowed for the currently open datasource
     */
    public boolean beginTransaction();
    
    /**
     *  if open and in transaction 
     */
    public void commit(boolean close);
    
    /**
     *  if open and in transaction 
     */
    public void rollback(boolean close);
}
