/*
 * Wraps a zero-argument function and picks its behaviour from an integer selector set at
 * construction. The call can return the function's result, return that result cast to
 * ViewModelStoreOwner, or run the function only for its side effect and return Unit. invoke is the
 * entry point and forwards to viewModelStore or invokeVoid by selector, and invokeVoid adds a
 * settings check for selector 13.
 */
package app.common.viewmodel;

import lambdas.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;

import app.data.AppContactRepository;

import app.valnevan.ui.MainThreadRunner;

public final class DelegatingLambda extends Lambda implements Function0 {
   /**
    * Selector read by every switch below; it is separate from the Lambda arity, which super(0)
    * fixes at zero.
    */
   public final int arity;
   public final Function0 block;

   public DelegatingLambda(Function0 block, int arity) {
      super(0);
      this.arity = arity;
      this.block = block;
   }

   /**
    * Every branch casts the block's result to ViewModelStoreOwner, so a block returning any other type throws
    * ClassCastException.
    */
   public ViewModelStoreOwner viewModelStore() {
      switch (this.arity) {
         case 10:
            return (ViewModelStoreOwner)this.block.invoke();

         case 11:
            return (ViewModelStoreOwner)this.block.invoke();

         case 12:
            return (ViewModelStoreOwner)this.block.invoke();

         case 14:
            return (ViewModelStoreOwner)this.block.invoke();

         case 15:
            return (ViewModelStoreOwner)this.block.invoke();

         case 16:
            return (ViewModelStoreOwner)this.block.invoke();

         // Selector 17 and any value not listed above end up here, so they get the same cast as
         // the listed cases.
         default:
            return (ViewModelStoreOwner)this.block.invoke();
      }
   }

   @Override
   public Object invoke() {
      Unit unit = Unit.INSTANCE;
      // Values 0-5 return the block's result, and 10-12 and 14-17 return it as ViewModelStoreOwner. Every other
      // value runs invokeVoid and returns Unit.
      switch (this.arity) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
            return this.block.invoke();
         case 6:
         case 7:
         case 8:
         case 9:
            this.invokeVoid();
            return unit;
         case 10:
         case 11:
         case 12:
         case 14:
         case 15:
         case 16:
         case 17:
            return this.viewModelStore();
         case 13:
            this.invokeVoid();
            return unit;
         default:
            this.invokeVoid();
            return unit;
      }
   }

   public void invokeVoid() {
      // Called from invoke for selectors 6-9, 13 and any value outside 0-17, and the block's
      // return value is discarded.
      switch (this.arity) {
         // Any selector not listed, including negatives and values above 19, runs the block with
         // no condition.
         default:
            this.block.invoke();
            break;
         case 13:
            // Only runs the block when the check passes, cancelling the pending task first.
            if (AppContactRepository.getSettings().isEnabled()) {
               MainThreadRunner.mainHandler.removeCallbacks(MainThreadRunner.cancelTask);
               this.block.invoke();
            }
            break;
         case 6:
         case 7:
         case 8:
         case 9:
         case 18:
         case 19:
            this.block.invoke();
      }
   }
}
