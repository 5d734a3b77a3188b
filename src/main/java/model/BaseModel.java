package model;

/**
 * Base of the app's request models (LocationDto); it holds nothing itself.
 */
public abstract class BaseModel {
}
