/*
 * Lists system-level failures, each tied to a resource key with the systemError prefix that
 * callers read through getKey.
 */
package com.melbevan.jabl.exception;

public enum SystemError implements BaseError {

    Unknow("systemError.errors.unknow"),
    
    UserNotFound("systemError.authentication.userNotFound"),
    
    CountryNotFound("systemError.country.notFound"),
    
    ResourceNotFound("systemError.resource.notFound"),
    
    DatabaseConnectionError("systemError.databaseConnection.error"),
    
    DealerNotFound("systemError.dealer.notFound"),
    
    DistrictNotFound("systemError.district.notFound"),

    IllegalAccessError("systemError.illegalAccess.error"),

    InstantiationError("systemError.instantiation.error");
    
    
	/**
	 * Set once by the constructor and returned unchanged. For example, DealerNotFound gives
	 * systemError.dealer.notFound.
	 */
	private String key;
	

	private SystemError(String errorKey) {
		this.key = errorKey;
	}
	
	public String getKey() {
        return key;
    }

}
