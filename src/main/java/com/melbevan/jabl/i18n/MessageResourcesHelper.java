package com.melbevan.jabl.i18n;

import com.melbevan.jabl.exception.ErrorType;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessageResourcesHelper {

	private static final String APP_RESOURCES = "ApplicationResources";

	/**
	 * Retorna el mensaje
	 * @param locale
	 * @param key
	 * @return message
	 */
	public static String getMessage(Locale locale, String key) {
		return getMessage(APP_RESOURCES, locale, key);
	}
	
	/**
	 * Retorna el mensaje
	 * @param BASE_NAME
	 * @param locale
	 * @param key
	 * @return message
	 */
	public static String getMessage(String BASE_NAME, Locale locale, String key) {
		// Builds an ErrorType with no arguments, so the message text is returned unformatted.
		ErrorType errorType = new ErrorType(key, new String[0], true);
		return getMessage(BASE_NAME, locale, errorType);
	}
	
	/**
	 * Retorna el mensaje
	 * @param locale
	 * @param err
	 * @param arg un argumento
	 * @return message
	 */
	public static String getMessage(Locale locale, ErrorType err, String arg) {
		return getMessage(APP_RESOURCES, locale, err, arg);
	}
	
	/**
	 * Retorna el mensaje
	 * @param BASE_NAME
	 * @param locale
	 * @param err
	 * @param arg un argumento
	 * @return message
	 */
	public static String getMessage(String BASE_NAME, Locale locale, ErrorType err, String arg) {
		// The argument is added to the ErrorType passed in before the lookup.
		err.addArgs(arg);
		return getMessage(BASE_NAME, locale, err);
	}
	
	/**
	 * Retorna el mensaje
	 * @param locale
	 * @param key
	 * @param arg un argumento
	 * @return message
	 */
	public static String getMessage(Locale locale, String key, String arg) {
		return getMessage(APP_RESOURCES, locale, key, arg);
	}
	
	/**
	 * Retorna el mensaje
	 * @param BASE_NAME
	 * @param locale
	 * @param key
	 * @param arg un argumento
	 * @return message
	 */
	public static String getMessage(String BASE_NAME, Locale locale, String key, String arg) {
		// Wraps the single argument as literal text rather than as a key.
		ErrorType errorType = new ErrorType(key, new String[]{arg}, true);
		return getMessage(BASE_NAME, locale, errorType);
	}
	
	/**
	 * Retorna el mensaje formateado por el MessageFormat de Java.
	 * Nota: en el ApplicationResources.properties los mensajes usan el formato {0},{1},{2},etc..
	 *       Si la clave no existe en el archivo de propiedades indicado, se busca
	 *       en ApplicationResources.
	 * 
	 * @param BASE_NAME
	 * @param locale
	 * @param err
	 * @return msg, el mensaje del archivo de propiedades.
	 */
	public static String getMessage(String BASE_NAME, Locale locale, ErrorType err) {
		
		// Both bundles are loaded up front because every lookup falls back from BASE_NAME to
		// ApplicationResources.
		ResourceBundle rb       = ResourceBundle.getBundle(BASE_NAME, locale);
		ResourceBundle rbApp    = ResourceBundle.getBundle(APP_RESOURCES, locale);
		
		if(err.getArgs() != null && err.getArgs().length>0) {
			String[] args = new String[err.getArgs().length];
			int argIndex = 0;
			
			for (String arg: err.getArgs()) {
				
				// When isArgsString is false, each arg is a key whose text is looked up in
				// BASE_NAME, then ApplicationResources.
				if(err.isArgsString()) {
					args[argIndex++] = arg;
				} else {
					try {
						//buscando en el mismo archivo de propiedades:
						args[argIndex++] = rb.getString(arg);
					} catch (MissingResourceException ex) {
						//buscando en ApplicationResources (argIndex ya se incrementó en el try):
						args[argIndex - 1] = rbApp.getString(arg);
					}
				}
			}
			
			// Arguments fill {0},{1}: "Field {0} is required" with arg "name" gives "Field name is
			// required".
			try {
				//buscando el mismo archivo de propiedades:
				return MessageFormat.format(rb.getString(err.getKey()), args);
			} catch (MissingResourceException ex) {
				//buscando en ApplicationResources:
				return MessageFormat.format(rbApp.getString(err.getKey()), args);
			}
		} else {
			// Without args the text is returned raw, so quotes and placeholders are not processed
			// by MessageFormat.
			try {
				//buscando el mismo archivo de propiedades:
				return rb.getString(err.getKey());
			} catch (MissingResourceException ex) {
				//buscando en ApplicationResources:
				return rbApp.getString(err.getKey());
			}
		}
	}
	
	/**
	 * Retorna el mensaje.
	 * 
	 * @param locale
	 * @param err
	 * @return msg, el mensaje del ApplicationResources.properties.
	 */
	public static String getMessage(Locale locale, ErrorType err) {
		return getMessage(APP_RESOURCES, locale, err);
	}
}
