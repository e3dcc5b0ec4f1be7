/*
 * Stand-in for the host network management system's API, which cannot be had here: only the
 * members that the plug-in and the host stand-in call.
 */
package com.veraxsystems.eNetworkManagementSystem.core.counter.common;

import com.veraxsystems.eNetworkManagementSystem.core.dto.CounterTemplateDTO;

import java.util.Map;

public class CounterHelper {
	/**
	 * Builds a counter template from its name, counter type and parameters. The host's numeric,
	 * text and flag arguments are taken as they come; nothing here reads them.
	 */
	public static CounterTemplateDTO makeCounterTemplateMultiParams(String name, int number1, int number2, int number3,
			int number4, int number5, int number6, int number7, int number8, String text1, String text2, int number9,
			String counterType, Map<String, String> params, boolean flag1, boolean flag2) {
		return new CounterTemplateDTO(name, counterType, params);
	}
}
