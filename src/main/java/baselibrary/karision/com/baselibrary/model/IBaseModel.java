/*
 * Empty marker type, so one listener can receive any model, such as HttpResultNew.
 */
package baselibrary.karision.com.baselibrary.model;

public interface IBaseModel {
}
