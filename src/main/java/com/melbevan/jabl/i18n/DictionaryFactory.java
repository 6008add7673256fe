/*
 * CDI producer for the ApplicationResources bundle at each injection point. The locale comes from
 * a SuggestedLocale annotation on the injected field or parameter, or otherwise from the current
 * JSF view root.
 */
package com.melbevan.jabl.i18n;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.enterprise.inject.Produces;
import javax.enterprise.inject.spi.Annotated;
import javax.enterprise.inject.spi.InjectionPoint;
import javax.faces.context.FacesContext;

import org.apache.commons.lang.StringUtils;

public class DictionaryFactory {

	public static final String JABL_RESOURCE_BUNDLE = "ApplicationResources";
	
	@Produces
    public ResourceBundle build(InjectionPoint injectionPoint) {
        FacesContext ctx = FacesContext.getCurrentInstance();
        
        // get user locale
        Locale locale = null;
        
        Annotated annotated = injectionPoint.getAnnotated();
        SuggestedLocale localeValue = annotated.getAnnotation(SuggestedLocale.class);
        if(localeValue != null) {
        	// A blank country, such as language "es" with country "", gives a language-only
        	// locale, so the language alone picks the bundle.
        	if (StringUtils.isBlank(localeValue.country())) {
        		locale = new Locale(localeValue.language());
        	} else {
        		locale = new Locale(localeValue.language(), localeValue.country());
        	}
        } else {
        	// When there is no annotation, this needs a current FacesContext that has a view root.
        	locale = ctx.getViewRoot().getLocale();
        }
        
        return ResourceBundle.getBundle(JABL_RESOURCE_BUNDLE, locale);
    }
}
