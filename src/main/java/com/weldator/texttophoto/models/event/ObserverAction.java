/*
 * Empty base type that action classes such as TemplateSelectedAction extend.
 */
package com.weldator.texttophoto.models.event;

public class ObserverAction {
}
