/*
 * Thin wrapper over SLF4J: each getLog call builds a new wrapper around the named logger, and
 * print_log writes at INFO level.
 */
package com.dorritor.tools;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 服务日志
 */
public class PosLog {
	private final Logger logger;

	private PosLog(Logger logger) {
		this.logger = logger;
	}

	public static PosLog getLog(Class<?> cls) {
		return new PosLog(LoggerFactory.getLogger(cls));
	}

	public static PosLog getLog(String name) {
		return new PosLog(LoggerFactory.getLogger(name));
	}

	public void print_log(String msg) {
		logger.info(msg);
	}
}
