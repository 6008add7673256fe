package com.melbevan.jabl.data;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation used to map a POJO class with a database table
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface MapperTable {

	/** Schema name of the table */
    String schema() default "";
    
    /** Name of the table */
    String table();
    
    /** Alias of the table */
    String alias() default "";
}
