/*
 * CDI producer that gives each injection point a logger named after the simple name of the
 * injected member's declaring class.
 */
package com.melbevan.jabl.logging;

import com.melbevan.it.logging.ILogger;
import com.melbevan.it.logging.LogFactory;

import javax.enterprise.inject.Produces;
import javax.enterprise.inject.spi.InjectionPoint;

public class LoggerFactory {
	
	@Produces
	public ILogger buildLogger(InjectionPoint injectionPoint){
		return LogFactory.getInstance().getLogger(injectionPoint.getMember().getDeclaringClass().getSimpleName());
	}

}
