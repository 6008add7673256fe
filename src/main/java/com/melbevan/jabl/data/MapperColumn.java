package com.melbevan.jabl.data;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation used to map a column in a database table 
 * with an attribute in a POJO. 
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MapperColumn {
    /** The name of the column in a database table */
	String name();
}
