/*
 * Starts the service as a Spring Boot application; the annotation scans this package and its
 * subpackages for components.
 */
package com.dorritor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class PrintServiceApplication {

	public static void main(String[] args) {
		SpringApplication.run(PrintServiceApplication.class, args);
	}
}
