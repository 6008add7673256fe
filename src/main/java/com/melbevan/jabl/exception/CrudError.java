package com.melbevan.jabl.exception;

/**
 * Each constant carries its own key under errors.crud, which ErrorType copies when it is built.
 */
public enum CrudError implements BaseError {
	
	/** An unknown error occured while performing data access operation */
	Unknow("errors.crud.unknow"),
	
	/** A duplicate Key exists in the database */
	DuplicateKey("errors.crud.duplicateKey"),
	
	/** A foreign key exists in the database */
	ForeignKey("errors.crud.foreignKey"),
	
	/** A foreign key is present in the database while deleting the associated 
	 * table record */
	ForeignKeyDelete("errors.crud.foreignKeyDelete"),
	
	/** The attempt to truncate a data was in vain */
	Truncate("errors.crud.truncate"),
	
	/** One of the column in a table has received 'null' */
	ColumnIsNull("errors.crud.columnIsNull"),
	
	/** There is more that one record in a database */
	MoreThanOneRecord("errors.crud.moreThanOneRecord");
	
	private String key;
	
	/**
	 * The key is fixed per constant when the enum is initialised.
	 */
	private CrudError(String error) {
		this.key = error;
	}

	@Override
	public String getKey() {
		return key;
	}

}
