/*
 * Marks an injected field or parameter with the locale that DictionaryFactory uses; a blank
 * country means language-only.
 */
package com.melbevan.jabl.i18n;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface SuggestedLocale {
	String language();
	String country();
}
